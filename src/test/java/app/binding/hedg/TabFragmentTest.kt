/*
 * Checks that the hedg tab leaves its frame empty and adds no child fragment before a card is
 * registered under its id. It then checks that once an AirService with an id and a path is
 * registered, a new tab shows that path's SunFragment as its only child, inside its frame layout.
 */
package app.binding.hedg

import app.base.core.service.AirService
import app.databinding.sun1.SunFragment
import app.databinding.sun1.scroll.ScrollFrameBinding
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.ServiceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class TabFragmentTest {

    private fun frame(tab: TabFragment) = tab.getBinding<ScrollFrameBinding>().frameLayout

    @Test
    fun staysEmptyUntilACardIsRegisteredUnderItsId() {
        val empty = Cards.show("/common/hedg/tab") as TabFragment
        Cards.idleUntil { true }
        assertEquals(0, frame(empty).childCount)
        assertTrue(empty.childFragmentManager.fragments.isEmpty())

        // Registered at run time through DRouter, next to the six AirService rows of the service
        // table; only the id and the path are given.
        DRouter.register(ServiceKey.build(AirService::class.java), object : AirService {
            override val id: Any = "010007001"
            override val path = "/weather/cp/sun_1"
        })
        val tab = Cards.show("/common/hedg/tab") as TabFragment
        Cards.idleUntil { tab.childFragmentManager.fragments.isNotEmpty() }
        val card = tab.childFragmentManager.fragments.single() as SunFragment
        assertEquals(frame(tab), card.requireView().parent)
    }
}

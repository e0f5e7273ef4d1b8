package app.splash.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The launcher: it only holds the splash page. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // The presenter reads the tag as its page tag, so it must not be null.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SplashHostFragment(), "splash")
                .commit()
        }
    }
}

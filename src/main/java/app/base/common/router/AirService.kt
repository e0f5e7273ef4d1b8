package app.base.common.router

typealias AirService = app.base.core.service.AirService

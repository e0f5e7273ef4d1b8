package app.service

typealias AirService = app.base.core.service.AirService

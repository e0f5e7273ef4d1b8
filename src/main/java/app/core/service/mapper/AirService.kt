package app.core.service.mapper

typealias AirService = app.base.core.service.AirService

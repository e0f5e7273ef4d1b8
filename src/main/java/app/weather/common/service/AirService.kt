package app.weather.common.service

typealias AirService = app.base.core.service.AirService

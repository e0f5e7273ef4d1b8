package app.lib.weather.kit.util

typealias WeatherUtils = app.drawable.ZodiacHelper

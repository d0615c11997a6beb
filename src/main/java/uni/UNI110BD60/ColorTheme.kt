/*
 * Color palette held as a JSON object, with a primary scale and a neutral surface scale.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * In each scale the suffix runs from 50 (lightest) to 950 (darkest), so higher numbers mean darker
 * shades. For example, surface_50 is #fafafa and surface_950 is #0a0a0a. The unsuffixed surface
 * value is plain white.
 */
class ColorTheme (
  var primary_50: String = "#eff6ff",
  var primary_100: String = "#dbeafe",
  var primary_200: String = "#bfdbfe",
  var primary_300: String = "#93c5fd",
  var primary_400: String = "#60a5fa",
  var primary_500: String = "#2854F2",
  var primary_600: String = "#2563eb",
  var primary_700: String = "#1d4ed8",
  var primary_800: String = "#1e40af",
  var primary_900: String = "#1e3a8a",
  var primary_950: String = "#172554",
  var surface: String = "#ffffff",
  var surface_50: String = "#fafafa",
  var surface_100: String = "#f5f5f5",
  var surface_200: String = "#e5e5e5",
  var surface_300: String = "#d4d4d4",
  var surface_400: String = "#a3a3a3",
  var surface_500: String = "#737373",
  var surface_600: String = "#525252",
  var surface_700: String = "#404040",
  var surface_800: String = "#262626",
  var surface_900: String = "#171717",
  var surface_950: String = "#0a0a0a"
) : UTSJSONObject() {
}

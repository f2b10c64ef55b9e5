package app.units

/**
 * Unit a pressure value is shown in; hectopascals is the one the weather models use.
 */
enum class PressureUnit { HPA }

package app.presentation.argumentsettings

internal class AcceptErrorHandler(
    private val error: Throwable,
) {
    fun handle() {
        // localizedMessage may be null, which the template renders as "null".
        t6.a_2.a.f("Set arguments sort type error: ${error.localizedMessage}")
    }
}

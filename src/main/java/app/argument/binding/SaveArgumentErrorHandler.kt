package app.argument.binding

internal class SaveArgumentErrorHandler(
    private val error: Throwable,
) {
    fun handle() {
        // localizedMessage may be null, which the template renders as the text "null".
        t6.a_2.a.c("Save argument error: ${error.localizedMessage}")
    }
}

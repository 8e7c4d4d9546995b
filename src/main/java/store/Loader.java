package store;

public interface Loader {
    Object load(long id, String text, _c$a$a____ continuation);
}

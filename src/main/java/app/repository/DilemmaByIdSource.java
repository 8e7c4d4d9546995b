package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DilemmaByIdSource {
   /**
    * A suspending lookup: it returns the result, or COROUTINE_SUSPENDED and resumes through the
    * continuation.
    */
   Object findById(long id, ContinuationImpl continuation);
}

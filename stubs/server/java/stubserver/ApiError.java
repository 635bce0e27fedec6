package stubserver;

/**
 * A failure answered in the reply's envelope: code "400" (or "401" when the token is missing or
 * unknown) with the message the app shows.
 */
final class ApiError extends RuntimeException {

    final String code;

    ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }

    static ApiError fail(String msg) {
        return new ApiError(StubServer.FAIL, msg);
    }
}

// Thrown by an endpoint for an answer other than success (a failure code or an HTTP status).
package backend;

/** An answer other than success: status 200 means a service-level failure code. */
final class ApiError extends RuntimeException {
    final int status;
    final Reply reply;

    private ApiError(int status, Reply reply) {
        super(reply.message);
        this.status = status;
        this.reply = reply;
    }

    static ApiError fail(String code, String title, String message) {
        return new ApiError(200, Reply.fail(code, title, message));
    }

    static ApiError http(int status, String code, String title, String message) {
        return new ApiError(status, Reply.fail(code, title, message));
    }
}

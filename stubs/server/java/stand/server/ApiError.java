// Stands in for the app's server: an error answered as {"code":code,"msg":msg} in the envelope.
package stand.server;

public class ApiError extends RuntimeException {
    final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

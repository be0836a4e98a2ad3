package results;

/** A task result carrying a status code, e.g. an install status. */
public class ResultResponse {
    public int status;
}

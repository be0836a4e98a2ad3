package consentsdk;

// Stand-in for Google UMP's consent form data: the page and the URL it resolves against.
public class ConsentFormData {
    public final String baseUrl;
    public final String html;

    public ConsentFormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}

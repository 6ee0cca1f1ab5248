package unnamed;

/** Turns a report into the document an export creates: MIME type, file name and text (MemberSignature). */
public final class ReportDocuments {
    public static final ReportDocuments INSTANCE = new ReportDocuments();

    private ReportDocuments() {
    }

    public static MemberSignature invokeMethod(Report report, ContentRequest request) {
        return new MemberSignature(request.mimeType, request.fileName, report.text);
    }
}

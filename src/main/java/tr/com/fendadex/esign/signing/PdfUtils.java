package tr.com.fendadex.esign.signing;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public class PdfUtils {

    /**
     * Writes the text on the first page of inPdf, its baseline starting at (x, y) in PDF points
     * from the lower left corner, and saves the result as outPdf.
     */
    public static void addTextAtPosition(String inPdf, String outPdf, String text, int x, int y) throws IOException {
        try (PDDocument doc = PDDocument.load(new File(inPdf))) {
            // Append mode keeps the page's existing content. Resetting the graphics state stops
            // earlier transforms on the page from moving or scaling the text. A document with no
            // pages throws here.
            try (PDPageContentStream contentStream = new PDPageContentStream(doc, doc.getPage(0),
                    PDPageContentStream.AppendMode.APPEND, true, true)) {
                contentStream.beginText();
                contentStream.setFont(PDType1Font.HELVETICA, 12.0f);
                contentStream.newLineAtOffset(x, y);
                // Characters outside the standard font's WinAnsi encoding, such as "ş" or "ğ",
                // make showText throw IllegalArgumentException.
                contentStream.showText(text);
                contentStream.endText();
            }
            doc.save(outPdf);
        }
    }
}

package spa.urd.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;

public class MenuTest {

    private final InputStream stdin = System.in;
    private final PrintStream stdout = System.out;

    @After
    public void restoreStreams() {
        System.setIn(stdin);
        System.setOut(stdout);
    }

    /** Runs Menu.main as a user does: the given arguments, or the given text typed on standard input. */
    private String run(String typed, String... args) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        Menu.main(args);
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void looksUpWordsFromTwoBatches() throws Exception {
        assertEquals("agua: آبتا (aabthaa)\n"
                + "agua: پانی (paane)\n"
                + "agua: پانی پر (paanee pr)\n"
                + "agua: جل (jl)\n"
                + "madrid: میڈرڈ (medrd)\n",
                run("", "agua", "madrid"));
    }

    @Test
    public void keysKeepTheirSensesInLoadOrderAndTheirAccents() throws Exception {
        // "bandada" has two senses in batch 3, in this order.
        assertEquals("bandada: پرواز (prvaaj)\nbandada: جھوبڈ (jhhoobd)\n", run("", "bandada"));
        // "sí" is filed in batches 0 and 15, its first pair in both: that pair is listed once.
        assertEquals("sí: بیشک (besk)\n"
                + "sí: بے شک (be sk)\n"
                + "sí: جی ہاں (jee haam)\n"
                + "sí: ہان (haam)\n"
                + "sí: ہاں (haam)\n",
                run("", "sí"));
        // "si" without the accent is another key, with senses of its own.
        assertTrue(run("", "si").startsWith("si: اش (as)\nsi: اگر (agr)\n"));
    }

    @Test
    public void typedLinesAreTrimmedLowerCasedAndBlankOnesSkipped() throws Exception {
        assertEquals("madrid: میڈرڈ (medrd)\nxyzzy: not found\n", run("  Madrid \n\n   \nxyzzy\n"));
    }
}

package spa.urd.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The dictionary's start. Loads every batch of the word list once, then looks up Spanish words
 * and prints their Urdu senses with romanizations.
 */
public class Menu {

    /** Spanish key, exactly as written, to its (Urdu, romanization) senses in load order. */
    private static final Map<String, Set<List<String>>> records = new HashMap<>();

    static {
        OtherRecords.check();
        OtherRecords1.check();
        OtherRecords2.check();
        OtherRecords3.check();
        OtherRecords4.check();
        OtherRecords5.check();
        OtherRecords6.check();
        OtherRecords7.check();
        OtherRecords9.check();
        OtherRecords10.check();
        OtherRecords11.check();
        OtherRecords12.check();
        OtherRecords13.check();
        OtherRecords14.check();
        OtherRecords15.check();
        OtherRecords17.check();
    }

    /** Files one sense under its Spanish key; a pair the key already has is kept once. */
    static void loadrecords(String spanish, String urdu, String romanization) {
        records.computeIfAbsent(spanish, key -> new LinkedHashSet<>()).add(List.of(urdu, romanization));
    }

    /**
     * Looks up each argument or, with none, each line of standard input until it ends. Input and
     * output are UTF-8 whatever the machine's locale.
     */
    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        if (args.length > 0) {
            for (String word : args) {
                lookup(word, out);
            }
        } else {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                lookup(line, out);
            }
        }
    }

    private static void lookup(String typed, PrintStream out) {
        String word = typed.trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) {
            return;
        }
        Set<List<String>> senses = records.get(word);
        if (senses == null) {
            out.println(word + ": not found");
            return;
        }
        for (List<String> sense : senses) {
            out.println(word + ": " + sense.get(0) + " (" + sense.get(1) + ")");
        }
    }
}

/*
 * Offers a null-or-empty text check and builds Question objects from questions.json on the class
 * path with Gson.
 */
package util.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.test.model.Question;

/**
 * Text checks and the question bank shipped with the app (questions.json on the class path).
 */
public final class TimeFormats {

    private TimeFormats() {
    }

    /** True for a non-null string with at least one character. */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Reads the whole question bank; each call returns a fresh list. */
    public static ArrayList<Question> loadQuestions() {
        // try-with-resources closes the reader even if parsing throws; an IOException from reading
        // or closing is rethrown unchecked so callers need no throws clause.
        try (Reader reader = new InputStreamReader(
                TimeFormats.class.getResourceAsStream("/questions.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic ArrayList<Question> type, which a
            // plain class literal would lose to erasure.
            return new Gson().fromJson(reader, new TypeToken<ArrayList<Question>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

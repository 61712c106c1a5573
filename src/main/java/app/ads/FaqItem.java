/*
 * One FAQ entry: the question shown in the list and the answer passed onward.
 */
package app.ads;

public final class FaqItem {
    public String answer;
    public String question;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}

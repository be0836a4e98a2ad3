package model;

public class Question {
    // Column 1: the question text (Antonim and Sinonim: the word).
    public String question;
    // Columns 2 to 6; an empty string hides options C, D and E.
    public String optionA, optionB, optionC, optionD, optionE;
    // The correct letter, "A" to "E" (column 6 in tb_iq, column 7 elsewhere).
    public String answer;
    // The letter the user picked, which the review list marks.
    public String chosenAnswer;
    // Column 8; tb_iq has none.
    public String explanation;
}

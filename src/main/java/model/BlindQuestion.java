package model;

public class BlindQuestion {
    // Image file name in assets/image/butawarna/, without ".jpg".
    public String imageName;
    public String answer;
}

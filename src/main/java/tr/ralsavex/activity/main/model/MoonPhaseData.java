/*
 * Plain mutable holder for a phase description, icon and percentage value, with no logic beyond
 * getters, setters and toString.
 */
package tr.ralsavex.activity.main.model;

public class MoonPhaseData {

    private String moonPhaseDesc;
    private String moonPhaseIcon;
    /**
     * Numeric phase value as supplied; nothing here checks its range.
     */
    private double moonPhaseValue;

    public MoonPhaseData() {
    }

    /**
     * The icon is not taken here and stays null until setMoonPhaseIcon is called.
     */
    public MoonPhaseData(String moonPhaseDesc, double moonPhaseValue) {
        this.moonPhaseDesc = moonPhaseDesc;
        this.moonPhaseValue = moonPhaseValue;
    }

    public String getMoonPhaseDesc() {
        return moonPhaseDesc;
    }

    public String getMoonPhaseIcon() {
        return moonPhaseIcon;
    }

    public double getMoonPhaseValue() {
        return moonPhaseValue;
    }

    public void setMoonPhaseDesc(String moonPhaseDesc) {
        this.moonPhaseDesc = moonPhaseDesc;
    }

    public void setMoonPhaseIcon(String moonPhaseIcon) {
        this.moonPhaseIcon = moonPhaseIcon;
    }

    public void setMoonPhaseValue(double moonPhaseValue) {
        this.moonPhaseValue = moonPhaseValue;
    }

    @Override
    public String toString() {
        return "MoonPhaseData{" +
                "moonPhaseDesc='" + moonPhaseDesc + '\'' +
                ", moonPhaseIcon='" + moonPhaseIcon + '\'' +
                ", moonPhaseValue=" + moonPhaseValue +
                '}';
    }
}

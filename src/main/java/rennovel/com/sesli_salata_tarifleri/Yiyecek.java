/*
 * Plain data holder for one recipe, used by the list and detail screens. The constructor sets all
 * five fields, and every field has a getter and a setter with no checks.
 */
package rennovel.com.sesli_salata_tarifleri;

/**
 * One recipe entry; resimNo is the number used as the image key "Resim", and yemekResim is a
 * drawable resource id.
 */
public class Yiyecek {

    private String yemekAdi;
    /**
     * Favorites read from the database all get the same cover drawable here.
     */
    private int yemekResim;
    /**
     * For favorites, this is the value parsed back from the database's "resim" column.
     */
    private int resimNo;
    private String malzeme;
    private String yapilis;

    public Yiyecek(String _yemekAdi, int _yemekResim, int resimNo ,String _malzeme, String _yapilis) {
        this.yemekAdi = _yemekAdi;
        this.yemekResim = _yemekResim;
        this.resimNo = resimNo;
        this.malzeme = _malzeme;
        setYapilis(_yapilis);

    }

    public String getYemekAdi() {
        return yemekAdi;
    }

    public void setYemekAdi(String yemekAdi) {
        this.yemekAdi = yemekAdi;
    }

    public int getYemekResim() {
        return yemekResim;
    }

    public void setYemekResim(int yemekResim) {
        this.yemekResim = yemekResim;
    }

    public int getResimNo() {
        return resimNo;
    }

    public void setResimNo(int resimNo) {
        this.resimNo = resimNo;
    }
    public String getMalzeme() {
        return malzeme;
    }

    public void setMalzeme(String malzeme) {
        this.malzeme = malzeme;
    }

    public String getYapilis() {
        return yapilis;
    }

    public void setYapilis(String yapilis) {
        this.yapilis = yapilis;
    }
}

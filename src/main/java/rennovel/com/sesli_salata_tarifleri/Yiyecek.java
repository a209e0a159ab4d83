package rennovel.com.sesli_salata_tarifleri;

/**
 * One recipe entry; fiyat holds the number used as the image key "Resim", not a price, and
 * yemekResim is a drawable resource id.
 */
public class Yiyecek {

    private String yemekAdi;
    private int yemekResim;
    private int fiyat;
    private String malzeme;
    private String yapilis;

    public Yiyecek(String _yemekAdi, int _yemekResim, int fiyat ,String _malzeme, String yapiliss) {
        this.yemekAdi = _yemekAdi;
        this.yemekResim = _yemekResim;
        this.fiyat = fiyat;
        this.malzeme = _malzeme;
        setYapilis(yapiliss);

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

    public int getFiyat() {
        return fiyat;
    }

    public void setFiyat(int fiyat) {
        this.fiyat = fiyat;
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

/*
 * Builds the app's whole recipe catalogue in memory by appending six salad recipes to a list the
 * caller owns. Each entry bundles a display name, a drawable, its number, and '#'-joined
 * ingredient and step text that screens later split into lines. The order of the calls fixes list
 * positions. The tests rely on position 0 holding number 1, and so on up to position 5 holding
 * number 6.
 */
package rennovel.com.sesli_salata_tarifleri;

import java.util.List;

/**
 * The app's recipe data. Each recipe's number names its image "resim" + number and is the
 * favorites key; ingredients and steps join their lines with '#'.
 */
public class enginev1 {

    /**
     * Only appends and never clears, so a second call on the same list leaves twelve entries with
     * every number present twice. Callers pass a fresh list, as MainActivityTest.recipes does. A
     * null list fails on the first add.
     */
    static void setup(List<Yiyecek> yiyecekList) {
        // Position 0, number 1: the row HamurTest opens by tapping row 0.
        yiyecekList.add(new Yiyecek("Çoban Salatası", R.drawable.resim1, 1,
                "3 domates#2 salatalık#1 kuru soğan#2 sivri biber#Yarım demet maydanoz#3 yemek kaşığı zeytinyağı#1 limonun suyu#Tuz",
                "Domatesleri, salatalıkları ve biberleri küp küp doğrayın.#Soğanı ince kıyıp tuzla ovun.#Maydanozu kıyıp hepsini bir kapta karıştırın.#Zeytinyağı, limon suyu ve tuzla tatlandırıp servis edin."));
        yiyecekList.add(new Yiyecek("Gavurdağı Salatası", R.drawable.resim2, 2,
                "4 domates#1 kuru soğan#2 sivri biber#1 çay bardağı ceviz içi#Yarım demet maydanoz#2 yemek kaşığı nar ekşisi#3 yemek kaşığı zeytinyağı#1 çay kaşığı sumak#Tuz",
                "Domatesleri, soğanı ve biberleri çok ince doğrayın.#Cevizi iri parçalar halinde kırın.#Maydanozu kıyıp tüm malzemeyi karıştırın.#Nar ekşisi, zeytinyağı, sumak ve tuzu ekleyip karıştırın."));
        // Position 2, number 3. After it is marked favorite, tapping it in the favorites list
        // still sends "3" as the Resim extra.
        yiyecekList.add(new Yiyecek("Patates Salatası", R.drawable.resim3, 3,
                "5 patates#4 dal yeşil soğan#Yarım demet dereotu#1 limonun suyu#4 yemek kaşığı zeytinyağı#1 çay kaşığı pul biber#Tuz",
                "Patatesleri kabuklarıyla haşlayıp soyun.#Ilıyınca küp küp doğrayın.#Yeşil soğanı ve dereotunu kıyıp ekleyin.#Limon suyu, zeytinyağı, pul biber ve tuzla karıştırıp servis edin."));
        // Four names so far contain "Salat", so a case-insensitive search for "SALAT" keeps
        // exactly these four of the six.
        yiyecekList.add(new Yiyecek("Mevsim Salatası", R.drawable.resim4, 4,
                "1 marul#1 demet roka#2 havuç#1 salatalık#10 çeri domates#1 limonun suyu#3 yemek kaşığı zeytinyağı#Tuz",
                "Marulu ve rokayı yıkayıp doğrayın.#Havuçları rendeleyin, salatalığı halka halka doğrayın.#Domatesleri ikiye bölüp hepsini bir kaba alın.#Limon suyu, zeytinyağı ve tuzla karıştırıp hemen servis edin."));
        // "1,5" uses a decimal comma and stays one ingredient line, since only '#' separates
        // lines.
        yiyecekList.add(new Yiyecek("Kısır", R.drawable.resim5, 5,
                "2 su bardağı ince bulgur#1,5 su bardağı sıcak su#1 yemek kaşığı domates salçası#1 yemek kaşığı biber salçası#5 dal yeşil soğan#1 demet maydanoz#3 yemek kaşığı nar ekşisi#4 yemek kaşığı zeytinyağı#Tuz",
                "Bulguru sıcak suyla ıslatıp üstünü kapatarak 15 dakika bekletin.#Salçaları ekleyip iyice yoğurun.#Yeşil soğanı ve maydanozu ince kıyıp ekleyin.#Nar ekşisi, zeytinyağı ve tuzla karıştırıp marul yapraklarıyla servis edin."));
        // Position 5, number 6: searching "piy" leaves only this row, and tapping it sends "6" as
        // Resim.
        yiyecekList.add(new Yiyecek("Piyaz", R.drawable.resim6, 6,
                "2 su bardağı haşlanmış kuru fasulye#1 kırmızı soğan#2 domates#Yarım demet maydanoz#3 haşlanmış yumurta#3 yemek kaşığı zeytinyağı#2 yemek kaşığı sirke#Tuz",
                "Soğanı piyazlık doğrayıp tuzla ovun.#Fasulyeyi soğan, doğranmış domates ve kıyılmış maydanozla karıştırın.#Zeytinyağı, sirke ve tuzu ekleyin.#Üzerine dilimlenmiş yumurtaları dizip servis edin."));
    }
}

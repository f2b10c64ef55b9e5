/*
 * Callback through which weather arrives: the full response plus forecast entries grouped as a
 * list of lists, which MainPresenterImpl stores and passes to the view.
 */
package tr.ralsavex.activity.main.model;

import java.util.List;

import tr.ralsavex.activity.base.BaseListener;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherInfoModel;
import tr.ralsavex.retrofit.services.weatherinfo.model.WeatherServiceResponseModel;

/**
 * Bu sınıf weather kısmına veri dönmek için oluşturulmuştur.
 */

public interface WeatherDataListener extends BaseListener {

    void onWeatherInfoReceived(WeatherServiceResponseModel getModel, List<List<WeatherInfoModel>> lastList);
}

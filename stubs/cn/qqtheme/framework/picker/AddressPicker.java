/*
 * Shows the province, city and county wheels as platform NumberPickers in an AlertDialog built by
 * WheelPicker, whereas AndroidPicker's AddressPicker draws its own WheelView in a popup at the
 * bottom of the screen.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in, written from this app's callers, for AddressPicker of the AndroidPicker library: a dialog
 * with province, city and county wheels over the given provinces (filled by fastjson from
 * assets/city.json); turning a wheel refreshes the ones right of it, and 确定 gives the three names to
 * the listener.
 */
public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;
    private OnAddressPickListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /** The names preselected when the dialog opens. */
    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected NumberPicker[] makeWheels() {
        provinceWheel = newWheel();
        cityWheel = newWheel();
        countyWheel = newWheel();
        setLabels(provinceWheel, names(provinces), indexOf(provinces, selectedProvince));
        setCities(selectedCity, selectedCounty);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setCities(null, null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setCounties(null);
            }
        });
        return new NumberPicker[]{provinceWheel, cityWheel, countyWheel};
    }

    /** Fills the city wheel for the province shown, then the county wheel; null selects the first. */
    private void setCities(String city, String county) {
        List<City> cities = provinces.isEmpty() ? new ArrayList<City>()
                : provinces.get(provinceWheel.getValue()).getCities();
        setLabels(cityWheel, names(cities), indexOf(cities, city));
        setCounties(county);
    }

    private void setCounties(String county) {
        List<City> cities = provinces.isEmpty() ? new ArrayList<City>()
                : provinces.get(provinceWheel.getValue()).getCities();
        List<County> counties = cities.isEmpty() ? new ArrayList<County>()
                : cities.get(cityWheel.getValue()).getCounties();
        setLabels(countyWheel, names(counties), indexOf(counties, county));
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
        }
        return names;
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onAddressPicked(picked(provinceWheel), picked(cityWheel), picked(countyWheel));
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county);
    }

    /** A named place in city.json. */
    public abstract static class Area {
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    public static class Province extends Area {
        private ArrayList<City> cities = new ArrayList<>();

        public ArrayList<City> getCities() {
            return cities;
        }

        public void setCities(ArrayList<City> cities) {
            this.cities = cities;
        }
    }

    public static class City extends Area {
        private ArrayList<County> counties = new ArrayList<>();

        public ArrayList<County> getCounties() {
            return counties;
        }

        public void setCounties(ArrayList<County> counties) {
            this.counties = counties;
        }
    }

    public static class County extends Area {
    }
}

/*
 * Holds one delivery address as plain values with getters and setters. It is Serializable, so a
 * whole address can be put into an Intent extra or a Bundle.
 */
package cn.galnoza.jints.bean;

import java.io.Serializable;

/**
 * Delivery address: name, phone, region ("province city county"), street line and default flag.
 */
public class AddressBean implements Serializable {

    /**
     * Fixed so that serialized addresses stay readable while the fields are unchanged; change it
     * when a field's type changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String addressName;
    private String addressTel;
    private String addressAddress;// 省 市 区
    private String addressAddressDet;// 详细地址
    private boolean isDefault;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressTel() {
        return addressTel;
    }

    public void setAddressTel(String addressTel) {
        this.addressTel = addressTel;
    }

    public String getAddressAddress() {
        return addressAddress;
    }

    public void setAddressAddress(String addressAddress) {
        this.addressAddress = addressAddress;
    }

    public String getAddressAddressDet() {
        return addressAddressDet;
    }

    public void setAddressAddressDet(String addressAddressDet) {
        this.addressAddressDet = addressAddressDet;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The accessors are named isDefault and setDefault, so bean tools see the property as default
     * and not as isDefault.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}

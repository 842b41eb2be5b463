// Stand-in for the host's DAO behind RetailLocation models.
package dtv.xst.dao.loc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailLocationDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String storeName;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String city;
    private String state;
    private String district;
    private String area;
    private String postalCode;
    private String country;
    private String neighborhood;
    private String county;
    private String locale;
    private String currencyId;
    private String latitude;
    private String longitude;
    private String telephone1;
    private String telephone2;
    private String telephone3;
    private String telephone4;
    private String description;
    private String storeNbr;
    private String apartment;
    private String storeManager;
    private String emailAddress;
    private String defaultTaxPercentage;
    private String locationType;
    private String deliveryAvailable;
    private String pickupAvailable;
    private String transferAvailable;
    private String geoCode;
    private String uezIndicator;
    private String alternateStoreNbr;
    private String useTillAccountability;
    private String depositBankName;
    private String depositBankAcctNbr;
    private String airportCode;
    private String legalEntityId;
}

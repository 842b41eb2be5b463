// Stand-in for the host's DAO behind DeliveryModifier models.
package dtv.xst.dao.cat.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliveryModifierDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String deliveryType;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String neighborhood;
    private String county;
    private String telephone1;
    private String telephone2;
    private String telephone3;
    private String telephone4;
    private String apartment;
    private String firstName;
    private String middleName;
    private String lastName;
    private String shippingMethod;
    private String trackingNumber;
    private String extension;
    private String endTime;
    private String startTime;
    private Date deliveryDate;
    private String instructions;
    private String geoCode;
}

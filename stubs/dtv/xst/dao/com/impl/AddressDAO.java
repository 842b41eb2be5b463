// Stand-in for the host's DAO behind Address models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressDAO {

    private Long organizationId;
    private String addressId;
    private String orgCode;
    private String orgValue;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String apartment;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String neighborhood;
    private String county;
}

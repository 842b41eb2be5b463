// Stand-in for the host's DAO behind AddressModifier models.
package dtv.xst.dao.xom.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressModifierDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String apartment;
    private String neighborhood;
    private String county;
}

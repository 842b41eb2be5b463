// Stand-in for the host's DAO behind Vendor models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VendorDAO {

    private Long organizationId;
    private String vendorId;
    private String orgCode;
    private String orgValue;
    private String name;
    private String buyer;
    private String addressId;
    private String telephone;
    private String contactTelephone;
    private String typeCode;
    private String contact;
    private String fax;
    private String status;
}

// Stand-in for the host's clean DTO Vendor.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.com.Address;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Vendor extends AbstractCleanDTO {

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
    private Address address;
    private List<VendorProperty> properties = new ArrayList<>();
}

// Stand-in for the host's clean DTO Address.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Address extends AbstractCleanDTO {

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
    private List<AddressProperty> properties = new ArrayList<>();
}

// Stand-in for the host's clean DTO ServiceLocation.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.com.Address;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceLocation extends AbstractCleanDTO {

    private Long organizationId;
    private String serviceLocationId;
    private String orgCode;
    private String orgValue;
    private String serviceLocDescription;
    private Long partyId;
    private String addressId;
    private Address address;
    private List<ServiceLocationProperty> properties = new ArrayList<>();
}

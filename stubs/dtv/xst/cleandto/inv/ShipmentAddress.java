// Stand-in for the host's clean DTO ShipmentAddress.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipmentAddress extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private Long shipmentSequence;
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
    private String telephone1;
    private String telephone2;
    private String telephone3;
    private String telephone4;
    private List<ShipmentAddressProperty> properties = new ArrayList<>();
}

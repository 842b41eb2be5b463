// Stand-in for the host's clean DTO PafNfeQueueDestination.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueueDestination extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private String name;
    private String federalTaxId;
    private String stateTaxId;
    private String streetName;
    private String streetNumber;
    private String complemento;
    private String neighborhood;
    private String cityCode;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;
    private String countryName;
    private String telephone;
    private String emailAddress;
    private List<PafNfeQueueDestinationProperty> properties = new ArrayList<>();
}

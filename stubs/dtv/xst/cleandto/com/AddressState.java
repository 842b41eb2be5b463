// Stand-in for the host's clean DTO AddressState.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressState extends AbstractCleanDTO {

    private Long organizationId;
    private String countryId;
    private String stateId;
    private String addressMode;
    private String stateName;
    private List<AddressStateProperty> properties = new ArrayList<>();
}

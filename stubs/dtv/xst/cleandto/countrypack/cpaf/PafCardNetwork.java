// Stand-in for the host's clean DTO PafCardNetwork.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafCardNetwork extends AbstractCleanDTO {

    private Long organizationId;
    private String networkName;
    private String networkId;
    private String taxId;
    private List<PafCardNetworkProperty> properties = new ArrayList<>();
}

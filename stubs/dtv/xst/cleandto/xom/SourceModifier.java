// Stand-in for the host's clean DTO SourceModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SourceModifier extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private String locationId;
    private String locationType;
    private String locationName1;
    private String locationName2;
    private String telephone1;
    private String emailAddress;
    private Long addressSequence;
    private AddressModifier address;
    private List<SourceModifierProperty> properties = new ArrayList<>();
}

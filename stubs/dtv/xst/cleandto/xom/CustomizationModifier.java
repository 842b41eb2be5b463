// Stand-in for the host's clean DTO CustomizationModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomizationModifier extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private Long modSequence;
    private String customizationCode;
    private String customizationMessage;
    private List<CustomizationModifierProperty> properties = new ArrayList<>();
}

/*
 * Converts receipt text property records in both directions between a flat DTO and a persistence
 * model whose values live on a ReceiptTextPropertyDAO. One shared mapper instance is handed out by
 * getInstance. Going in, a six-part key is built from the DTO and a model is procured for it
 * unless the caller supplies one. The base mapper then runs, and after it every DTO field is
 * written onto the DAO. Going out reverses this, copying the same ten values from the DAO onto a
 * new or supplied DTO after the base mapper has run.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReceiptTextProperty;
import dtv.xst.dao.com.IReceiptTextProperty;
import dtv.xst.dao.com.ReceiptTextPropertyId;
import dtv.xst.dao.com.impl.ReceiptTextPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperReceiptTextProperty
        extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperReceiptTextProperty> ATOMICINSTANCE =
            new AtomicReference<MapperReceiptTextProperty>();

    public static MapperReceiptTextProperty getInstance() {
        // Lazy creation without a lock. If two threads both read null, both construct a mapper,
        // but compareAndSet lets only the first store its own. The loser drops its copy and
        // returns the stored one, so every caller ends up with the same instance.
        MapperReceiptTextProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReceiptTextProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only the six identifying fields go into the key. For example, organization 1, text code T,
     * subcode S, sequence 2, config element C and property code P give an id holding exactly those
     * six values. Type and the three value fields never affect which model is procured.
     */
    public ReceiptTextPropertyId createModelId(
            ReceiptTextProperty argDto)
            throws Exception {

        ReceiptTextPropertyId id = new ReceiptTextPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTextCode(argDto.getTextCode());
        id.setTextSubcode(argDto.getTextSubcode());
        id.setTextSequence(argDto.getTextSequence());
        id.setConfigElement(argDto.getConfigElement());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IReceiptTextProperty dtoToModel(
            ReceiptTextProperty argDto)
            throws Exception {

        // Passing no model and no id lets dtoToModelImpl derive both from the DTO.
        return dtoToModel(argDto, null, null);
    }

    public IReceiptTextProperty dtoToModel(
            ReceiptTextProperty argDto,
            IReceiptTextProperty argModel,
            ReceiptTextPropertyId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IReceiptTextProperty dtoToModelImpl(
            ReceiptTextProperty argDto,
            IReceiptTextProperty argModel,
            ReceiptTextPropertyId argModelId)
            throws Exception {

        // A null DTO maps to null before any id is built or any model is procured.
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over one derived from the DTO, so the model can be
        // procured under a key that differs from the DTO's own key fields.
        ReceiptTextPropertyId modelId =
                (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IReceiptTextProperty.class);
        }

        // The base step runs before the field copies below. For any field both touch, the DTO
        // value written here is the one that remains.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Values are written straight onto the model's DAO. The model must therefore be an
        // IDataModelImpl backed by a ReceiptTextPropertyDAO, or these casts throw
        // ClassCastException.
        ReceiptTextPropertyDAO theDao = (ReceiptTextPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTextCode(argDto.getTextCode());
        theDao.setTextSubcode(argDto.getTextSubcode());
        theDao.setTextSequence(argDto.getTextSequence());
        theDao.setConfigElement(argDto.getConfigElement());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ReceiptTextProperty modelToDto(
            IReceiptTextProperty argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    protected ReceiptTextProperty modelToDtoImpl(
            IReceiptTextProperty argModel,
            ReceiptTextProperty argDto)
            throws Exception {

        // A null model maps to null. Otherwise a supplied DTO is filled in place and returned, or
        // a fresh one is created.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ReceiptTextProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ReceiptTextPropertyDAO theDao = (ReceiptTextPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTextCode(theDao.getTextCode());
        argDto.setTextSubcode(theDao.getTextSubcode());
        argDto.setTextSequence(theDao.getTextSequence());
        argDto.setConfigElement(theDao.getConfigElement());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}

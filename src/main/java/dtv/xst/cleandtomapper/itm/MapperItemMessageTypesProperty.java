/*
 * Converts a single item message type property between its DTO and its persistence model. It is a
 * leaf mapper with no children, called per property by MapperItemMessageTypes. In that call the
 * parent passes an existing child model and its id when one matches, and null for a new property.
 * Both directions copy the same eight fields through the concrete DAO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemMessageTypesProperty;
import dtv.xst.dao.itm.IItemMessageTypesProperty;
import dtv.xst.dao.itm.ItemMessageTypesPropertyId;
import dtv.xst.dao.itm.impl.ItemMessageTypesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemMessageTypesProperty extends AbstractCleanDTOMapper {

    /**
     * Written only by compareAndSet(null, ...) in getInstance, so the first stored mapper stays
     * for the life of the class.
     */
    private static AtomicReference<MapperItemMessageTypesProperty> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
     * Concurrent first callers may each construct a mapper, but the compareAndSet loser returns
     * the stored one, so callers end up sharing a single instance.
     */
    public static MapperItemMessageTypesProperty getInstance() {
        MapperItemMessageTypesProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemMessageTypesProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The four-part key extends the parent's key (organization, message id, line item type) with
     * the property code. This lets the parent match a DTO property to its existing child model.
     */
    public ItemMessageTypesPropertyId createModelId(ItemMessageTypesProperty argDto)
            throws Exception {
        ItemMessageTypesPropertyId id = new ItemMessageTypesPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setMessageId(argDto.getMessageId());
        id.setLineItemType(argDto.getLineItemType());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IItemMessageTypesProperty dtoToModel(ItemMessageTypesProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IItemMessageTypesProperty dtoToModel(
            ItemMessageTypesProperty argDto,
            IItemMessageTypesProperty argModel,
            ItemMessageTypesPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemMessageTypesProperty dtoToModelImpl(
            ItemMessageTypesProperty argDto,
            IItemMessageTypesProperty argModel,
            ItemMessageTypesPropertyId argModelId)
            throws Exception {
        // A null DTO yields null without procuring a model.
        if (argDto == null) {
            return null;
        }

        // A passed-in model is updated in place. Otherwise procureModel supplies one for the id,
        // which is either the caller's or one derived from this DTO.
        ItemMessageTypesPropertyId modelId =
                argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IItemMessageTypesProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl backed by an
        // ItemMessageTypesPropertyDAO.
        ItemMessageTypesPropertyDAO theDao =
                (ItemMessageTypesPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setMessageId(argDto.getMessageId());
        theDao.setLineItemType(argDto.getLineItemType());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and the string, date and decimal values are all copied as they are. None of
        // them is cleared or chosen based on the type, so a null in the DTO becomes null on the
        // DAO.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ItemMessageTypesProperty modelToDto(IItemMessageTypesProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null. With no DTO supplied, a new ItemMessageTypesProperty is filled
     * from the DAO with the same fields written in dtoToModelImpl.
     */
    protected ItemMessageTypesProperty modelToDtoImpl(
            IItemMessageTypesProperty argModel, ItemMessageTypesProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemMessageTypesProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemMessageTypesPropertyDAO theDao =
                (ItemMessageTypesPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setMessageId(theDao.getMessageId());
        argDto.setLineItemType(theDao.getLineItemType());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}

/*
 * Converts between the ItemPricesProperty DTO and the IItemPricesProperty model by copying fields
 * to and from its ItemPricesPropertyDAO. It is used on its own or by MapperItemPrices, which
 * passes an id it has already computed and either the existing child model found by that id or
 * null. dtoToModel derives the id and obtains a model when either is missing, lets the base class
 * bind, then writes every field. modelToDto copies the same fields back into a new DTO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemPricesProperty;
import dtv.xst.dao.itm.IItemPricesProperty;
import dtv.xst.dao.itm.ItemPricesPropertyId;
import dtv.xst.dao.itm.impl.ItemPricesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemPricesProperty extends AbstractCleanDTOMapper {
    /**
     * Shared instance, set once by the first successful compare-and-set in getInstance.
     */
    private static AtomicReference<MapperItemPricesProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperItemPricesProperty getInstance() {
        MapperItemPricesProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperItemPricesProperty();
            // A lost race discards the mapper built here and returns the one already stored, so
            // all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key repeats the seven fields of the ItemPrices key and adds the property code, so each
     * property is addressed within its parent price row. For MapperItemPrices to reuse an existing
     * child, all eight must equal those of that child's object id.
     */
    public ItemPricesPropertyId createModelId(ItemPricesProperty argDto)
            throws Exception {

        ItemPricesPropertyId id = new ItemPricesPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setItemPricePropertyCode(argDto.getItemPricePropertyCode());
        id.setEffectiveDate(argDto.getEffectiveDate());
        id.setPricingQuantity(argDto.getPricingQuantity());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IItemPricesProperty dtoToModel(ItemPricesProperty argDto)
            throws Exception {

        return dtoToModel(argDto, null, null);
    }

    /**
     * Method to bind DTO values into a Model's DAO.
     *
     * @param argDto contains the values to be bound.
     * @param argModel the object which the values should be bound.
     * @return the bound Model.
     * @throws Exception if an error occurs.
     */
    public IItemPricesProperty dtoToModel(ItemPricesProperty argDto, IItemPricesProperty argModel,  ItemPricesPropertyId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemPricesProperty dtoToModelImpl(ItemPricesProperty argDto,
             IItemPricesProperty argModel,
             ItemPricesPropertyId argModelId)
            throws Exception {

        if (argDto == null) {
            return null;
        }

        // When MapperItemPrices calls in, the id is always supplied, so this derivation runs only
        // for direct callers that pass null.
        ItemPricesPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached when no model is passed, which includes a parent-side lookup miss for a
            // property not yet present.
            argModel = (IItemPricesProperty)procureModel(modelId, IItemPricesProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Casts throw ClassCastException unless the model is an IDataModelImpl whose DAO is an
        // ItemPricesPropertyDAO.
        ItemPricesPropertyDAO theDao = (ItemPricesPropertyDAO)((IDataModelImpl)argModel).getDAO();
        // The key fields here come from the DTO, not from modelId, so a passed id that differs
        // from the DTO does not change what is written to the DAO.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setItemPricePropertyCode(argDto.getItemPricePropertyCode());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setPricingQuantity(argDto.getPricingQuantity());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public ItemPricesProperty modelToDto(IItemPricesProperty argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    /**
     * Method to bind DAO values into a DTO.
     *
     * @param argModel the object which the values should be bound from.
     * @param argDto to contain the values to be bound.
     * @return the bound DTO.
     * @throws Exception if an error occurs.
     */
    protected ItemPricesProperty modelToDtoImpl(IItemPricesProperty argModel, ItemPricesProperty argDto)
            throws Exception {

        if (argModel == null) {
            return null;
        }

        // A null target, the case from modelToDto, gets a new DTO; otherwise the given one is
        // overwritten field by field.
        if (argDto == null) {
            argDto = new ItemPricesProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemPricesPropertyDAO theDao = (ItemPricesPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setItemPricePropertyCode(theDao.getItemPricePropertyCode());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setPricingQuantity(theDao.getPricingQuantity());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}

/*
 * Maps one item price property, a typed value keyed by organization, item and property code,
 * between its DTO and its persistence model. dtoToModel derives the composite id, obtains a model
 * when none is passed, and copies the key and value fields onto the DAO. modelToDto copies the
 * same fields back into a given or new DTO. MapperItemPrice drives it for each element of a
 * price's property list.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.ItemPriceProperty;
import dtv.xst.dao.rpt.IItemPriceProperty;
import dtv.xst.dao.rpt.ItemPricePropertyId;
import dtv.xst.dao.rpt.impl.ItemPricePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemPriceProperty extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperItemPriceProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Only the instance that wins compareAndSet is kept; a thread that loses the race drops its
     * own and returns the stored one.
     */
    public static MapperItemPriceProperty getInstance() {
        MapperItemPriceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemPriceProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * MapperItemPrice uses this id to look up an existing child, so a DTO's three key fields must
     * equal that child's for it to be reused.
     */
    public ItemPricePropertyId createModelId(ItemPriceProperty argDto) throws Exception {
        ItemPricePropertyId id = new ItemPricePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setPropertyCode(argDto.getPropertyCode());
        
        return id;
    }

    public IItemPriceProperty dtoToModel(ItemPriceProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IItemPriceProperty dtoToModel(ItemPriceProperty argDto, IItemPriceProperty argModel, ItemPricePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemPriceProperty dtoToModelImpl(ItemPriceProperty argDto, IItemPriceProperty argModel, ItemPricePropertyId argModelId)
        throws Exception
    {
        if(argDto == null) {
            return null;
        }

        // When MapperItemPrice supplies the id it has already built, that id is used rather than
        // building another.
        ItemPricePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IItemPriceProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        ItemPricePropertyDAO theDao = (ItemPricePropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All four value fields are copied as given, whatever the type holds.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ItemPriceProperty modelToDto(IItemPriceProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected ItemPriceProperty modelToDtoImpl(IItemPriceProperty argModel, ItemPriceProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // The public modelToDto always passes null here, so it gets a fresh DTO; a DTO passed in
        // is filled in place and returned.
        if (argDto == null) {
            argDto = new ItemPriceProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemPricePropertyDAO theDao = (ItemPricePropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}

/*
 * Converts item message type records between their DTO form and their persistence model, in both
 * directions, including each record's list of property children. dtoToModelImpl resolves a model
 * for the DTO's composite key and copies the scalar fields onto its DAO. It then rebuilds the
 * property list through MapperItemMessageTypesProperty, reusing any child model whose id matches.
 * modelToDtoImpl reads the same fields back from the DAO and converts each child with the same
 * property mapper.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemMessageTypes;
import dtv.xst.cleandto.itm.ItemMessageTypesProperty;
import dtv.xst.dao.itm.IItemMessageTypes;
import dtv.xst.dao.itm.IItemMessageTypesProperty;
import dtv.xst.dao.itm.ItemMessageTypesId;
import dtv.xst.dao.itm.ItemMessageTypesPropertyId;
import dtv.xst.dao.itm.impl.ItemMessageTypesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemMessageTypes extends AbstractCleanDTOMapper {

    /**
     * Private and written only by compareAndSet(null, ...), so once it is filled it is never
     * replaced.
     */
    private static AtomicReference<MapperItemMessageTypes> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without locking: concurrent first callers may each build an instance, but only
     * the compareAndSet winner is stored and the others return it, so all later calls share one
     * mapper.
     */
    public static MapperItemMessageTypes getInstance() {
        MapperItemMessageTypes mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemMessageTypes();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the organization id, message id and line item type; the DAO's key fields are set
     * from the same three DTO values below.
     */
    public ItemMessageTypesId createModelId(ItemMessageTypes argDto) throws Exception {
        ItemMessageTypesId id = new ItemMessageTypesId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setMessageId(argDto.getMessageId());
        id.setLineItemType(argDto.getLineItemType());

        return id;
    }

    public IItemMessageTypes dtoToModel(ItemMessageTypes argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IItemMessageTypes dtoToModel(
            ItemMessageTypes argDto, IItemMessageTypes argModel, ItemMessageTypesId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected IItemMessageTypes dtoToModelImpl(
            ItemMessageTypes argDto, IItemMessageTypes argModel, ItemMessageTypesId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over one derived from the DTO, and the property
        // loop below passes its own id this way. A model passed in is updated in place; otherwise
        // procureModel supplies one for the id.
        ItemMessageTypesId modelId =
                argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IItemMessageTypes.class);
        }

        // The inherited step runs first, so if it writes any of the DAO fields below, the explicit
        // copies here are the ones that remain.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Precondition: the model must be an IDataModelImpl whose DAO is an ItemMessageTypesDAO,
        // or this cast throws ClassCastException.
        ItemMessageTypesDAO theDao = (ItemMessageTypesDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setMessageId(argDto.getMessageId());
        theDao.setLineItemType(argDto.getLineItemType());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());

        // The index must be built before the clear below, which empties the list it reads.
        // Collectors.toMap throws IllegalStateException if two existing children share an object
        // id.
        Map<ItemMessageTypesPropertyId, IItemMessageTypesProperty> mapOfItemMessageTypesPropertyModelsById =
                (Map) argModel.getProperties().stream()
                        .collect(Collectors.toMap(e -> (ItemMessageTypesPropertyId) e.getObjectId(), e -> e));

        // Only children named in the DTO come back. Example: the model holds properties keyed A
        // and B and the DTO holds B and C. B reuses its old model, C gets one from the property
        // mapper, and A drops out of the list.
        argModel.getProperties().clear();

        for (ItemMessageTypesProperty dtoItemMessageTypesProperty : argDto.getProperties()) {
            MapperItemMessageTypesProperty mapperItemMessageTypesProperty =
                    MapperItemMessageTypesProperty.getInstance();

            ItemMessageTypesPropertyId relModelId =
                    mapperItemMessageTypesProperty.createModelId(dtoItemMessageTypesProperty);

            IItemMessageTypesProperty modelItemMessageTypesProperty =
                    mapperItemMessageTypesProperty.dtoToModel(
                            dtoItemMessageTypesProperty,
                            mapOfItemMessageTypesPropertyModelsById.get(relModelId),
                            relModelId);

            argModel.addItemMessageTypesProperty(modelItemMessageTypesProperty);
        }

        return argModel;
    }

    public ItemMessageTypes modelToDto(IItemMessageTypes argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * The public modelToDto passes a null DTO, so a fresh ItemMessageTypes is created and filled.
     */
    protected ItemMessageTypes modelToDtoImpl(IItemMessageTypes argModel, ItemMessageTypes argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemMessageTypes();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemMessageTypesDAO theDao = (ItemMessageTypesDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setMessageId(theDao.getMessageId());
        argDto.setLineItemType(theDao.getLineItemType());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());

        // The DTO's properties are replaced by a new list in the model's iteration order, not
        // merged with whatever it held.
        List<ItemMessageTypesProperty> listItemMessageTypesProperty = new ArrayList<>();

        for (IItemMessageTypesProperty modelItemMessageTypesProperty : argModel.getProperties()) {
            listItemMessageTypesProperty.add(
                    MapperItemMessageTypesProperty.getInstance()
                            .modelToDto(modelItemMessageTypesProperty));
        }

        argDto.setProperties(listItemMessageTypesProperty);

        return argDto;
    }
}

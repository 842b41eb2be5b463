/*
 * Converts between the ItemPromptProperty DTO and the IItemPromptProperty model, including its
 * nested list of properties, each handled by the shared MapperItemPromptPropertyProperty.
 * dtoToModel derives or accepts the key and obtains a model if none is passed. It lets the base
 * mapper bind, writes the prompt settings into the ItemPromptPropertyDAO, then rebuilds the child
 * list, keeping existing child models whose ids match a DTO entry. modelToDto copies the settings
 * into a new DTO and converts each child into a new list. The key is far narrower than the data it
 * carries.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemPromptProperty;
import dtv.xst.cleandto.itm.ItemPromptPropertyProperty;
import dtv.xst.dao.itm.IItemPromptProperty;
import dtv.xst.dao.itm.IItemPromptPropertyProperty;
import dtv.xst.dao.itm.ItemPromptPropertyId;
import dtv.xst.dao.itm.ItemPromptPropertyPropertyId;
import dtv.xst.dao.itm.impl.ItemPromptPropertyDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemPromptProperty extends AbstractCleanDTOMapper {
    /**
     * Shared instance, set once by the first successful compare-and-set in getInstance.
     */
    private static AtomicReference<MapperItemPromptProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperItemPromptProperty getInstance() {
        MapperItemPromptProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperItemPromptProperty();
            // A lost race discards the mapper built here and returns the stored one, so every
            // caller uses the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key is only organization, item and prompt property code. Org code and value, code group,
     * the title and message keys, the required flag, sort order and prompt method are plain data
     * that can change without addressing another model.
     */
    public ItemPromptPropertyId createModelId(ItemPromptProperty argDto)
            throws Exception {

        ItemPromptPropertyId id = new dtv.xst.dao.itm.ItemPromptPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setPromptPropertyCode(argDto.getPromptPropertyCode());

        return id;
    }

    public IItemPromptProperty dtoToModel(ItemPromptProperty argDto)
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
    public IItemPromptProperty dtoToModel(ItemPromptProperty argDto, IItemPromptProperty argModel,  ItemPromptPropertyId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemPromptProperty dtoToModelImpl(ItemPromptProperty argDto,
             IItemPromptProperty argModel,
             ItemPromptPropertyId argModelId)
            throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used unchanged; otherwise the three key fields of the DTO decide
        // it.
        ItemPromptPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Only reached without a passed model; the id from the previous step decides what is
            // obtained.
            argModel = (IItemPromptProperty)procureModel(modelId, IItemPromptProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Casts throw ClassCastException unless the model is an IDataModelImpl backed by an
        // ItemPromptPropertyDAO.
        ItemPromptPropertyDAO theDao = (ItemPromptPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setPromptPropertyCode(argDto.getPromptPropertyCode());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setCodeGroup(argDto.getCodeGroup());
        theDao.setPromptTitleKey(argDto.getPromptTitleKey());
        theDao.setPromptMessageKey(argDto.getPromptMessageKey());
        theDao.setRequired(argDto.getRequired());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setPromptMethodCode(argDto.getPromptMethodCode());


        // Existing children are indexed by object id before the clear below, which would otherwise
        // leave nothing to look up. Two children with the same id make Collectors.toMap throw
        // IllegalStateException.
        Map<ItemPromptPropertyPropertyId, IItemPromptPropertyProperty> mapOfItemPromptPropertyPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ItemPromptPropertyPropertyId) e.getObjectId(), e -> e));
        // After this, the list holds only what the DTO lists. Example: model children P1 and P2
        // with DTO children P2 and P3 give P2's existing model updated, P3 obtained through the
        // child mapper, and P1 no longer in the list.
        argModel.getProperties().clear(); //Remove existing

        for (ItemPromptPropertyProperty dtoItemPromptPropertyProperty : argDto.getProperties()) {
            MapperItemPromptPropertyProperty mapperItemPromptPropertyProperty = MapperItemPromptPropertyProperty.getInstance();

            // The id is derived once and used both as the lookup key and as the id handed to the
            // child mapper.
            ItemPromptPropertyPropertyId relModelId = mapperItemPromptPropertyProperty.createModelId(dtoItemPromptPropertyProperty);
            // A lookup miss passes null as the model, so the child mapper obtains one for the
            // given id.
            IItemPromptPropertyProperty modelItemPromptPropertyProperty = mapperItemPromptPropertyProperty.dtoToModel(dtoItemPromptPropertyProperty, mapOfItemPromptPropertyPropertyModelsById.get(relModelId), relModelId);
            argModel.addItemPromptPropertyProperty(modelItemPromptPropertyProperty);
        }

        return argModel;
    }

    public ItemPromptProperty modelToDto(IItemPromptProperty argModel)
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
    protected ItemPromptProperty modelToDtoImpl(IItemPromptProperty argModel, ItemPromptProperty argDto)
            throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemPromptProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemPromptPropertyDAO theDao = (ItemPromptPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setPromptPropertyCode(theDao.getPromptPropertyCode());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setCodeGroup(theDao.getCodeGroup());
        argDto.setPromptTitleKey(theDao.getPromptTitleKey());
        argDto.setPromptMessageKey(theDao.getPromptMessageKey());
        argDto.setRequired(theDao.getRequired());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setPromptMethodCode(theDao.getPromptMethodCode());

        // A new list always replaces the DTO's properties, so a passed DTO's earlier entries are
        // not merged in. Order follows the model's iteration order.
        List<ItemPromptPropertyProperty> listItemPromptPropertyProperty = new ArrayList<>();

        for (IItemPromptPropertyProperty modelItemPromptPropertyProperty : argModel.getProperties()) {
            listItemPromptPropertyProperty.add(MapperItemPromptPropertyProperty.getInstance().modelToDto(modelItemPromptPropertyProperty));
        }

        argDto.setProperties(listItemPromptPropertyProperty);

        return argDto;
    }
}

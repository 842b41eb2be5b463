/*
 * Converts between the ItemPrices DTO and the IItemPrices model, including its nested list of
 * price properties, which it hands one entry at a time to the shared MapperItemPricesProperty.
 * dtoToModel derives the key, obtains a model if none is passed, and lets the base mapper bind. It
 * then writes the plain fields into the ItemPricesDAO and rebuilds the child list, reusing
 * existing child models whose ids match. modelToDto copies the plain fields back into a new DTO
 * and converts every child into a new list.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemPrices;
import dtv.xst.cleandto.itm.ItemPricesProperty;
import dtv.xst.dao.itm.IItemPrices;
import dtv.xst.dao.itm.IItemPricesProperty;
import dtv.xst.dao.itm.ItemPricesId;
import dtv.xst.dao.itm.ItemPricesPropertyId;
import dtv.xst.dao.itm.impl.ItemPricesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemPrices extends AbstractCleanDTOMapper {
    private static AtomicReference<MapperItemPrices> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperItemPrices getInstance() {
        MapperItemPrices mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperItemPrices();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Seven fields make the key. Expiration date, price, external id and external system are plain
     * data and can change without addressing a different model.
     */
    public ItemPricesId createModelId(ItemPrices argDto)
            throws Exception {

        ItemPricesId id = new dtv.xst.dao.itm.ItemPricesId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setItemPricePropertyCode(argDto.getItemPricePropertyCode());
        id.setEffectiveDate(argDto.getEffectiveDate());
        id.setPricingQuantity(argDto.getPricingQuantity());

        return id;
    }

    public IItemPrices dtoToModel(ItemPrices argDto)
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
    public IItemPrices dtoToModel(ItemPrices argDto, IItemPrices argModel,  ItemPricesId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemPrices dtoToModelImpl(ItemPrices argDto,
             IItemPrices argModel,
             ItemPricesId argModelId)
            throws Exception {

        if (argDto == null) {
            return null;
        }

        // An explicit id is used as given; otherwise the DTO's seven key fields decide which model
        // is meant.
        ItemPricesId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = (IItemPrices)procureModel(modelId, IItemPrices.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Casts throw ClassCastException unless the model is an IDataModelImpl whose DAO is an
        // ItemPricesDAO.
        ItemPricesDAO theDao = (ItemPricesDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setItemPricePropertyCode(argDto.getItemPricePropertyCode());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setPrice(argDto.getPrice());
        theDao.setPricingQuantity(argDto.getPricingQuantity());
        theDao.setExternalId(argDto.getExternalId());
        theDao.setExternalSystem(argDto.getExternalSystem());


        // Indexes the current children by object id before the list is cleared. Built after the
        // clear, the map would be empty and every child would be obtained anew. Collectors.toMap
        // throws IllegalStateException if two children share an id.
        Map<ItemPricesPropertyId, IItemPricesProperty> mapOfItemPricesPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ItemPricesPropertyId) e.getObjectId(), e -> e));
        // Children that are in the model but absent from the DTO are dropped from the list.
        // Example: model children K1 and K2 with DTO children K2 and K3 leave K2's existing model
        // updated in place, K3 obtained through the child mapper, and K1 removed.
        argModel.getProperties().clear(); //Remove existing

        for (ItemPricesProperty dtoItemPricesProperty : argDto.getProperties()) {
            MapperItemPricesProperty mapperItemPricesProperty = MapperItemPricesProperty.getInstance();

            // The child id is computed once, then used both for the lookup and as the id passed
            // on, so the child mapper does not derive it again.
            ItemPricesPropertyId relModelId = mapperItemPricesProperty.createModelId(dtoItemPricesProperty);
            // A miss in the map passes null, which makes the child mapper obtain a model for that
            // id.
            IItemPricesProperty modelItemPricesProperty = mapperItemPricesProperty.dtoToModel(dtoItemPricesProperty, mapOfItemPricesPropertyModelsById.get(relModelId), relModelId);
            argModel.addItemPricesProperty(modelItemPricesProperty);
        }

        return argModel;
    }

    public ItemPrices modelToDto(IItemPrices argModel)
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
    protected ItemPrices modelToDtoImpl(IItemPrices argModel, ItemPrices argDto)
            throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemPrices();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemPricesDAO theDao = (ItemPricesDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setItemPricePropertyCode(theDao.getItemPricePropertyCode());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setPrice(theDao.getPrice());
        argDto.setPricingQuantity(theDao.getPricingQuantity());
        argDto.setExternalId(theDao.getExternalId());
        argDto.setExternalSystem(theDao.getExternalSystem());

        // The DTO always gets a new list, so any properties the passed DTO held are replaced, not
        // merged. Entries follow the model's iteration order.
        List<ItemPricesProperty> listItemPricesProperty = new ArrayList<>();

        for (IItemPricesProperty modelItemPricesProperty : argModel.getProperties()) {
            listItemPricesProperty.add(MapperItemPricesProperty.getInstance().modelToDto(modelItemPricesProperty));
        }

        argDto.setProperties(listItemPricesProperty);

        return argDto;
    }
}

/*
 * Converts a merchandise level 1 sales row between its DTO and its persistence model, together
 * with its nested property list, which is delegated to MapperMerchLvl1SalesProperty. dtoToModel
 * copies the key, the line count, the line and gross amounts and the currency onto the model's
 * DAO, then rebuilds the property list, reusing existing child models whose composite ids match.
 * modelToDto reads the same fields back and maps each child model into a new DTO list. One shared
 * mapper is reached through getInstance.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.MerchLvl1Sales;
import dtv.xst.cleandto.rpt.MerchLvl1SalesProperty;
import dtv.xst.dao.rpt.IMerchLvl1Sales;
import dtv.xst.dao.rpt.IMerchLvl1SalesProperty;
import dtv.xst.dao.rpt.MerchLvl1SalesId;
import dtv.xst.dao.rpt.MerchLvl1SalesPropertyId;
import dtv.xst.dao.rpt.impl.MerchLvl1SalesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperMerchLvl1Sales extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperMerchLvl1Sales> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lock-free lazy creation: compareAndSet stores only the first mapper built, and a thread that
     * loses the race returns the stored one.
     */
    public static MapperMerchLvl1Sales getInstance() {
        MapperMerchLvl1Sales mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperMerchLvl1Sales();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * The five-part key covers organization, retail location, business date, workstation and
     * merchandise level; argDto must be non-null.
     */
    public MerchLvl1SalesId createModelId(MerchLvl1Sales argDto) throws Exception {
        MerchLvl1SalesId id = new MerchLvl1SalesId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setMerch_level_1(argDto.getMerch_level_1());
        
        return id;
    }

    public IMerchLvl1Sales dtoToModel(MerchLvl1Sales argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IMerchLvl1Sales dtoToModel(MerchLvl1Sales argDto, IMerchLvl1Sales argModel, MerchLvl1SalesId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IMerchLvl1Sales dtoToModelImpl(MerchLvl1Sales argDto, IMerchLvl1Sales argModel, MerchLvl1SalesId argModelId)
        throws Exception
    {
        if(argDto == null) {
            return null;
        }

        // A caller-supplied id takes priority, so the child loop can pass the id it already
        // computed.
        MerchLvl1SalesId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IMerchLvl1Sales.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a MerchLvl1SalesDAO; otherwise the cast
        // throws ClassCastException.
        MerchLvl1SalesDAO theDao = (MerchLvl1SalesDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setMerch_level_1(argDto.getMerch_level_1());
        theDao.setLineCount(argDto.getLineCount());
        theDao.setLineAmt(argDto.getLineAmt());
        theDao.setGrossAmt(argDto.getGrossAmt());
        theDao.setCurrencyId(argDto.getCurrencyId());

        // The index is built before the list is cleared so existing children can still be matched;
        // Collectors.toMap throws IllegalStateException if two existing properties share an id.
        Map<MerchLvl1SalesPropertyId, IMerchLvl1SalesProperty> mapOfMerchLvl1SalesPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (MerchLvl1SalesPropertyId)e.getObjectId(), e -> e));

        argModel.getProperties().clear();
        // Example: the model holds properties P1 and P2 and the DTO holds P2 and P3; the result
        // holds the updated P2 model and a newly procured P3, and P1 is left out of the list.
        for(MerchLvl1SalesProperty dtoMerchLvl1SalesProperty : argDto.getProperties()) {
            MapperMerchLvl1SalesProperty mapperMerchLvl1SalesProperty = MapperMerchLvl1SalesProperty.getInstance();
            MerchLvl1SalesPropertyId relModelId = mapperMerchLvl1SalesProperty.createModelId(dtoMerchLvl1SalesProperty);
            IMerchLvl1SalesProperty modelMerchLvl1SalesProperty = mapperMerchLvl1SalesProperty.dtoToModel(dtoMerchLvl1SalesProperty,
                                                                                           mapOfMerchLvl1SalesPropertyModelsById.get(relModelId), relModelId);
            argModel.addMerchLvl1SalesProperty(modelMerchLvl1SalesProperty);
        }

        return argModel;
    }

    public MerchLvl1Sales modelToDto(IMerchLvl1Sales argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected MerchLvl1Sales modelToDtoImpl(IMerchLvl1Sales argModel, MerchLvl1Sales argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // Public callers pass null, so a new DTO is created; a DTO passed in is filled in place.
        if (argDto == null) {
            argDto = new MerchLvl1Sales();
        }

        super.modelToDtoImpl(argModel, argDto);

        MerchLvl1SalesDAO theDao = (MerchLvl1SalesDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setMerch_level_1(theDao.getMerch_level_1());
        argDto.setLineCount(theDao.getLineCount());
        argDto.setLineAmt(theDao.getLineAmt());
        argDto.setGrossAmt(theDao.getGrossAmt());
        argDto.setCurrencyId(theDao.getCurrencyId());

        // The DTO's property list is replaced outright, in the model's iteration order.
        List<MerchLvl1SalesProperty> listMerchLvl1SalesProperty = new ArrayList<>();
        for(IMerchLvl1SalesProperty modelMerchLvl1SalesProperty : argModel.getProperties()) {
            listMerchLvl1SalesProperty.add(MapperMerchLvl1SalesProperty.getInstance().modelToDto(modelMerchLvl1SalesProperty));
        }
        argDto.setProperties(listMerchLvl1SalesProperty);

        return argDto;
    }

}

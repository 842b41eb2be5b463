/*
 * Converts tax bracket records between the DTO form and the persistence model, in both directions,
 * including each bracket's property list. dtoToModel works out the key, gets or reuses a model and
 * lets the base class run first. It then copies the scalar fields into the model's DAO and
 * rebuilds the children through MapperTaxBracketProperty. modelToDto runs the reverse path into a
 * new DTO.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxBracket;
import dtv.xst.cleandto.tax.TaxBracketProperty;
import dtv.xst.dao.tax.ITaxBracket;
import dtv.xst.dao.tax.ITaxBracketProperty;
import dtv.xst.dao.tax.TaxBracketId;
import dtv.xst.dao.tax.TaxBracketPropertyId;
import dtv.xst.dao.tax.impl.TaxBracketDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTaxBracket extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper. It starts null, and within this class it is only set from null to
     * an instance, once.
     */
    private static AtomicReference<MapperTaxBracket> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the instance lazily without a lock. If two threads race, both may build a mapper,
     * but only the first compareAndSet wins, and the loser returns the winner's object, so every
     * caller gets the same mapper.
     */
    public static MapperTaxBracket getInstance() {
        MapperTaxBracket mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxBracket();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is made of the DTO's organization id, bracket id and sequence, so argDto must not be
     * null here.
     */
    public TaxBracketId createModelId(TaxBracket argDto) throws Exception {
        TaxBracketId id = new TaxBracketId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTaxBracketId(argDto.getTaxBracketId());
        id.setTaxBracketSequence(argDto.getTaxBracketSequence());
        return id;
    }

    public ITaxBracket dtoToModel(TaxBracket argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITaxBracket dtoToModel(TaxBracket argDto,
                                  ITaxBracket argModel,
                                  TaxBracketId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITaxBracket dtoToModelImpl(TaxBracket argDto,
                               ITaxBracket argModel,
                               TaxBracketId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An id passed in by the caller is used as is. The key is rebuilt from the DTO only when
        // that id is null.
        TaxBracketId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ITaxBracket.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // These casts assume the model is an IDataModelImpl backed by a TaxBracketDAO. Any other
        // model throws ClassCastException.
        TaxBracketDAO theDao = (TaxBracketDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTaxBracketId(argDto.getTaxBracketId());
        theDao.setTaxBracketSequence(argDto.getTaxBracketSequence());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setTaxBreakpoint(argDto.getTaxBreakpoint());
        theDao.setTaxAmount(argDto.getTaxAmount());

        // The existing children are indexed by object id before the list is cleared, because
        // clearing first would lose them. Collectors.toMap throws IllegalStateException if two
        // children share an id.
        Map<TaxBracketPropertyId,ITaxBracketProperty> mapOfTaxBracketPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TaxBracketPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();

        // Each DTO property reuses the old child whose id equals the one built from the DTO. When
        // the lookup gives null, the child mapper procures a new child. Example: old children A
        // and B with DTO properties B and C leave B updated, C new and A out of the list.
        for (TaxBracketProperty dtoTaxBracketProperty : argDto.getProperties()) {
            MapperTaxBracketProperty mapperTaxBracketProperty = MapperTaxBracketProperty.getInstance();
            TaxBracketPropertyId relModelId = mapperTaxBracketProperty.createModelId(dtoTaxBracketProperty);
            ITaxBracketProperty modelTaxBracketProperty = mapperTaxBracketProperty.dtoToModel(dtoTaxBracketProperty, mapOfTaxBracketPropertyModelsById.get(relModelId), relModelId);
            argModel.addTaxBracketProperty(modelTaxBracketProperty);
        }

        return argModel;
    }

    public TaxBracket modelToDto(ITaxBracket argModel) throws Exception {
        return modelToDtoImpl(argModel,null);    }
    /**
     * Fills argDto, or a new DTO when it is null. The base class runs before the DAO fields are
     * copied.
     */
    protected TaxBracket  modelToDtoImpl (ITaxBracket  argModel,
                                TaxBracket   argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new TaxBracket  ();
        }

        super.modelToDtoImpl(argModel, argDto);

                    TaxBracketDAO theDao = (TaxBracketDAO) ((IDataModelImpl) argModel).getDAO();
            argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setTaxBracketId(theDao.getTaxBracketId());
            argDto.setTaxBracketSequence(theDao.getTaxBracketSequence());
            argDto.setOrgCode(theDao.getOrgCode());
            argDto.setOrgValue(theDao.getOrgValue());
            argDto.setTaxBreakpoint(theDao.getTaxBreakpoint());
            argDto.setTaxAmount(theDao.getTaxAmount());

        // The child list is always built afresh and set on the DTO, so a model with no properties
        // gives an empty list rather than null.
        List<TaxBracketProperty> listTaxBracketProperty = new ArrayList<>();

        for (ITaxBracketProperty modelTaxBracketProperty : argModel.getProperties()) {
            listTaxBracketProperty.add(MapperTaxBracketProperty.getInstance().modelToDto(modelTaxBracketProperty));
        }

        argDto.setProperties(listTaxBracketProperty);

        return argDto;
    }

}

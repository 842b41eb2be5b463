/*
 * Converts one report lookup property between its DTO and a persistence model backed by a
 * ReportLookupPropertyDAO. MapperReportLookup calls it through getInstance for each child, passing
 * an existing model when the ids match. Called alone, it derives the five-part key from the DTO
 * and procures a model for that key. In both directions the base mapper runs first, and then nine
 * values are copied field by field.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReportLookupProperty;
import dtv.xst.dao.com.IReportLookupProperty;
import dtv.xst.dao.com.ReportLookupPropertyId;
import dtv.xst.dao.com.impl.ReportLookupPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperReportLookupProperty
        extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper, set lazily by getInstance.
     */
    private static AtomicReference<MapperReportLookupProperty> ATOMICINSTANCE =
            new AtomicReference<MapperReportLookupProperty>();

    public static MapperReportLookupProperty getInstance() {
        // Racing first calls may each construct a mapper, but compareAndSet keeps only the first.
        // Every caller receives that stored instance.
        MapperReportLookupProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReportLookupProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent lookup's four key fields plus the property code. Two properties of the
     * same report therefore differ only in property code.
     */
    public ReportLookupPropertyId createModelId(
            ReportLookupProperty argDto)
            throws Exception {

        ReportLookupPropertyId id = new ReportLookupPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOwnerType(argDto.getOwnerType());
        id.setOwnerId(argDto.getOwnerId());
        id.setReportId(argDto.getReportId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IReportLookupProperty dtoToModel(
            ReportLookupProperty argDto)
            throws Exception {

        return dtoToModel(argDto, null, null);
    }

    public IReportLookupProperty dtoToModel(
            ReportLookupProperty argDto,
            IReportLookupProperty argModel,
            ReportLookupPropertyId argModelId)
            throws Exception {

        // The parent mapper uses this overload to pass a model and id it already holds, which
        // skips procurement and id derivation.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IReportLookupProperty dtoToModelImpl(
            ReportLookupProperty argDto,
            IReportLookupProperty argModel,
            ReportLookupPropertyId argModelId)
            throws Exception {

        // A null DTO yields null without any model being procured.
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as is, even when it differs from the DTO's own key fields.
        ReportLookupPropertyId modelId =
                (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IReportLookupProperty.class);
        }

        // The base step runs before the copies below, so the DTO values written here are the ones
        // left for any field both touch.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a ReportLookupPropertyDAO, or these casts
        // throw ClassCastException.
        ReportLookupPropertyDAO theDao = (ReportLookupPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOwnerType(argDto.getOwnerType());
        theDao.setOwnerId(argDto.getOwnerId());
        theDao.setReportId(argDto.getReportId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public ReportLookupProperty modelToDto(
            IReportLookupProperty argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    protected ReportLookupProperty modelToDtoImpl(
            IReportLookupProperty argModel,
            ReportLookupProperty argDto)
            throws Exception {

        // A null model maps to null. Otherwise a given DTO is filled in place, or a new one is
        // created.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ReportLookupProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ReportLookupPropertyDAO theDao = (ReportLookupPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOwnerType(theDao.getOwnerType());
        argDto.setOwnerId(theDao.getOwnerId());
        argDto.setReportId(theDao.getReportId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}

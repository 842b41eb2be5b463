/*
 * Maps a single property of a transaction-type usage between its DTO and persistence model. Its
 * five-part key extends the usage key (organization, trans type code, usage type code, Uf) with a
 * property code. MapperPafNfeTransTypeUsage calls this mapper for each child, both when rebuilding
 * a usage model's property list and when building the DTO list. The key fields and the value
 * fields (type, string, date and decimal) are copied in both directions.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTypeUsageProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsageProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsagePropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsagePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafNfeTransTypeUsageProperty extends AbstractCleanDTOMapper {

   public MapperPafNfeTransTypeUsageProperty() {
     super();
   }
   /**
    * Shared instance, set once by whichever getInstance call first wins the compareAndSet.
    */
   private static AtomicReference<MapperPafNfeTransTypeUsageProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeTransTypeUsageProperty>();
   public static MapperPafNfeTransTypeUsageProperty getInstance() {
     MapperPafNfeTransTypeUsageProperty result = ATOMICINSTANCE.get();
     if (result == null) {
       result = new MapperPafNfeTransTypeUsageProperty();
       // When another thread stored an instance first, that one is returned and the local object
       // is dropped.
       if (!ATOMICINSTANCE.compareAndSet(null, result)) {
         result = ATOMICINSTANCE.get();
       }
     }
     return result;
   }
   /**
    * The usage mapper looks up existing children by the id built here, so a child is reused only
    * when this id equals that child's object id; a null DTO throws NullPointerException.
    */
   public PafNfeTransTypeUsagePropertyId createModelId(PafNfeTransTypeUsageProperty argDto) throws Exception {
     PafNfeTransTypeUsagePropertyId tRet = new PafNfeTransTypeUsagePropertyId();
     tRet.setOrganizationId(argDto.getOrganizationId());
     tRet.setTransTypeCode(argDto.getTransTypeCode());
     tRet.setUsageTypeCode(argDto.getUsageTypeCode());
     tRet.setUf(argDto.getUf());
     tRet.setPropertyCode(argDto.getPropertyCode());
     return tRet;
   }
   public IPafNfeTransTypeUsageProperty dtoToModel(PafNfeTransTypeUsageProperty argDto) throws Exception {
     return (IPafNfeTransTypeUsageProperty)dtoToModel(argDto, null, null);
   }
   public IPafNfeTransTypeUsageProperty dtoToModel(PafNfeTransTypeUsageProperty argDto, IPafNfeTransTypeUsageProperty argModel, PafNfeTransTypeUsagePropertyId argModelId) throws Exception {
     return (IPafNfeTransTypeUsageProperty)dtoToModelImpl(argDto, argModel, argModelId);
   }
   protected IPafNfeTransTypeUsageProperty dtoToModelImpl(PafNfeTransTypeUsageProperty argDto, IPafNfeTransTypeUsageProperty argModel, PafNfeTransTypeUsagePropertyId argModelId) throws Exception {
     if (argDto == null) {
       return null;
     }
     // The usage mapper passes the id it already built, so no second id is derived on that path.
     // It passes a null argModel when no existing child matched, which leads to procureModel.
     PafNfeTransTypeUsagePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
     if (argModel == null) {
       argModel = (IPafNfeTransTypeUsageProperty)procureModel(modelId
         ,IPafNfeTransTypeUsageProperty.class
       );
     }
     IPafNfeTransTypeUsageProperty tRet = argModel;
     // Map from superclass[es] (if any)
     super.dtoToModelImpl(
       argDto
       ,tRet
       ,modelId);
     // The casts require an IDataModelImpl backed by a PafNfeTransTypeUsagePropertyDAO, else
     // ClassCastException. All nine fields are written after the superclass mapping, so they
     // override it, key fields included.
     PafNfeTransTypeUsagePropertyDAO theDao = (PafNfeTransTypeUsagePropertyDAO)((IDataModelImpl)argModel).getDAO();
     theDao.setOrganizationId(argDto.getOrganizationId());
     theDao.setTransTypeCode(argDto.getTransTypeCode());
     theDao.setUsageTypeCode(argDto.getUsageTypeCode());
     theDao.setUf(argDto.getUf());
     theDao.setPropertyCode(argDto.getPropertyCode());
     theDao.setType(argDto.getType());
     theDao.setStringValue(argDto.getStringValue());
     theDao.setDateValue(argDto.getDateValue());
     theDao.setDecimalValue(argDto.getDecimalValue());

     return tRet;
   }
   public PafNfeTransTypeUsageProperty modelToDto(IPafNfeTransTypeUsageProperty argModel) throws Exception {
     return modelToDtoImpl(argModel, null);
   }
   protected PafNfeTransTypeUsageProperty modelToDtoImpl(IPafNfeTransTypeUsageProperty argModel, PafNfeTransTypeUsageProperty argDto) throws Exception {
     if (argModel == null) {
       return null;
     }
     if (argDto == null) {
       argDto = new PafNfeTransTypeUsageProperty();
     }
     PafNfeTransTypeUsageProperty tRet = argDto;
     // Map from superclass[es] (if any)
     super.modelToDtoImpl(
       argModel
       ,tRet);
     // A supplied DTO is updated in place and returned; each of its nine fields is set from the
     // DAO value.
     PafNfeTransTypeUsagePropertyDAO theDao = (PafNfeTransTypeUsagePropertyDAO)((IDataModelImpl)argModel).getDAO();

     tRet.setOrganizationId(theDao.getOrganizationId());
     tRet.setTransTypeCode(theDao.getTransTypeCode());
     tRet.setUsageTypeCode(theDao.getUsageTypeCode());
     tRet.setUf(theDao.getUf());
     tRet.setPropertyCode(theDao.getPropertyCode());
     tRet.setType(theDao.getType());
     tRet.setStringValue(theDao.getStringValue());
     tRet.setDateValue(theDao.getDateValue());
     tRet.setDecimalValue(theDao.getDecimalValue());

     return tRet;
   }
}
